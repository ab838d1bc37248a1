/*
 * A plain holder that DictionaryLookup fills from the six tab-separated columns, in the same
 * order.
 */
package jiao.san.shi.entity;

/**
 * One character's entry in the dictionary data (assets/dictionary.txt).
 */
public class DictionaryModel {
    public String word;
    public String pinyin;
    public String strokes;
    public String oldword;
    public String radicals;
    public String explanation;
}
