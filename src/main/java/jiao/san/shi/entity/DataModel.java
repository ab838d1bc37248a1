package jiao.san.shi.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * A home list article: its title, the key of its body (ClipboardUtil.decode) and its picture.
 */
public class DataModel {
    public String title;
    public String url;
    public String img;

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    private static DataModel of(String title, String url) {
        DataModel model = new DataModel();
        model.setTitle(title);
        model.setUrl(url);
        model.img = "file:///android_asset/img/" + url + ".png";
        return model;
    }

    public static List<DataModel> getData() {
        List<DataModel> list = new ArrayList<>();
        // Row order matters, because the home test taps row 1 and expects 教资面试试讲的五个技巧.
        list.add(of("教师资格证笔试备考攻略", "a1"));
        list.add(of("教资面试试讲的五个技巧", "a2"));
        list.add(of("如何写好一份教案", "a3"));
        list.add(of("班主任工作中的沟通方法", "a4"));
        return list;
    }
}
