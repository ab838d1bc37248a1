/*
 * An immutable pair read from one "code|title" item: the part before the bar becomes code, and the
 * part after it becomes title.
 */
package jiao.san.shi.entity;

/**
 * A translation language: the code the service takes and the title shown.
 */
public class LanguageModel {
    private final String code;
    private final String title;

    public LanguageModel(String code, String title) {
        this.code = code;
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public String getTitle() {
        return title;
    }
}
