/*
 * Builds the fixed video lists for tabs 2 and 3. of turns one key into both the clip location and
 * the picture location, and renshu is shown exactly as given.
 */
package jiao.san.shi.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A video row: title, clip, picture and how many took part, as text.
 */
public class VideoModel {
    public String title;
    public String url;
    public String img;
    public String renshu;

    private static VideoModel of(String title, String key, String renshu) {
        VideoModel model = new VideoModel();
        model.title = title;
        model.url = "android.resource://teacher.xiie.haobs/raw/" + key;
        model.img = "file:///android_asset/img/" + key + ".png";
        model.renshu = renshu;
        return model;
    }

    /**
     * The study-skill videos of the 学习技巧 tab.
     */
    public static List<VideoModel> getData() {
        List<VideoModel> list = new ArrayList<>();
        // List order is row order; the tests expect this list's row 2 and the Mandarin list's row
        // 0.
        list.add(of("高效记忆的三个方法", "v1", "1.2万人参与"));
        list.add(of("考前一个月怎样复习", "v2", "8635人参与"));
        list.add(of("做好课堂笔记", "v3", "5120人参与"));
        return list;
    }

    /**
     * The Mandarin videos of the 学普通话 tab.
     */
    public static List<VideoModel> getMandarinData() {
        List<VideoModel> list = new ArrayList<>();
        list.add(of("普通话声母发音", "p1", "2.3万人学习"));
        list.add(of("平翘舌音的区分", "p2", "1.6万人学习"));
        list.add(of("前后鼻音练习", "p3", "9872人学习"));
        return list;
    }
}
