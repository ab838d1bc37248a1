/*
 * Works in two steps: setLanguages stores the titles and the listener, then showDialog builds a
 * fresh ListView and AlertDialog on each call. The tapped position indexes the list given to
 * setLanguages, so the caller can map it back to a LanguageModel.
 */
package jiao.san.shi.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import java.util.ArrayList;
import java.util.List;

import jiao.san.shi.entity.LanguageModel;

/**
 * Lists language titles. A tap is handed to the listener and does not close the dialog: the
 * listener dismisses it on a valid choice.
 */
public class LanguageDialog {
    private final Context context;
    private final List<String> titles = new ArrayList<>();
    private DialogInterface.OnClickListener listener;

    public LanguageDialog(Context context) {
        this.context = context;
    }

    public void setLanguages(List<LanguageModel> languages, DialogInterface.OnClickListener listener) {
        // Clearing first makes a repeat call replace the titles instead of adding to them.
        titles.clear();
        for (LanguageModel model : languages) {
            titles.add(model.getTitle());
        }
        this.listener = listener;
    }

    public void showDialog() {
        ListView list = new ListView(context);
        list.setAdapter(new ArrayAdapter<>(context, android.R.layout.simple_list_item_1, titles));
        final AlertDialog dialog = new AlertDialog.Builder(context).setTitle("选择语言").setView(list).create();
        // The dialog itself is passed so the listener can dismiss it. setLanguages must run before
        // showDialog, or listener is null here.
        list.setOnItemClickListener((parent, view, position, id) -> listener.onClick(dialog, position));
        dialog.show();
    }
}
