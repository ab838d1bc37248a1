/*
 * It is Serializable so that a whole article, body text in url, can travel as an Intent extra, as
 * PqzActivity sends it.
 */
package jiao.san.shi.entity;

import java.io.Serializable;

/**
 * A short article handed to ArticleDetailActivity1: name, body text (url) and picture.
 */
public class ArticleModel1 implements Serializable {
    public String name;
    public String url;
    public String img;

    public ArticleModel1(String name, String url, String img) {
        this.name = name;
        this.url = url;
        this.img = img;
    }
}
