/*
 * Runs a translation screen: the user types text and picks source and target language codes, and a
 * translate tap sends the text with both codes to TranslateUtil and shows the reply in the result
 * view. Taps on the two language labels, swap, speak and copy do not act at once. Each one stores
 * the tapped view in clickedView and calls showInterstitialAd, and handleClickedView later acts on
 * the stored view and clears it. fromLang and toLang hold the codes, while label TextViews show
 * the titles; the pickers and swap change the code and its labels together.
 */
package jiao.san.shi.activty;

import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.qmuiteam.qmui.alpha.QMUIAlphaTextView;

import com.qmuiteam.qmui.util.QMUIKeyboardHelper;

import jiao.san.shi.App;
import jiao.san.shi.ad.AdActivityBase;
import jiao.san.shi.util.ClipboardUtil;
import jiao.san.shi.util.LanguageList;
import jiao.san.shi.util.SpHelper;
import jiao.san.shi.util.translate.TranslateUtil;
import jiao.san.shi.entity.LanguageModel;
import jiao.san.shi.view.LanguageDialog;

import teacher.xiie.haobs.R;

public final class FyActivity extends AdActivityBase {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_fy;
    }
    @Override
    protected void initViews() {
        bindClickListeners();
        findViewById(R.id.ivBack).setOnClickListener(this::onBackClick);
    }
    @Override
    protected void onViewReady() {
        // Posting to the label's queue runs handleClickedView after the views are laid out; if no
        // tap has been stored yet, this call only leaves clickedView null.
        findViewById(R.id.tv_from_language).post(this::handleClickedView);
        showBannerAd(findViewById(R.id.bannerContainer),
                  findViewById(R.id.bannerView2));
    }

    /**
     * The source code starts as "auto", and onSwapClick refuses to swap while it holds that value.
     */
    private String fromLang = "auto";
    private String toLang   = "en";

    // view whose action runs once the ad step has finished
    private View clickedView;

    /**
     * Compares the stored view with each clickable view found by id and runs the matching action.
     * clickedView is cleared at the end on every path, so one stored tap triggers at most one
     * action, and a null or unmatched view does nothing.
     */
    private void handleClickedView() {
        if (clickedView != null) {
            if (clickedView.equals(findViewById(R.id.tv_from_language))) {
                LanguageDialog dialog = new LanguageDialog(activity);
                dialog.setLanguages(LanguageList.getFromLanguages(), this::pickFromLanguage);
                dialog.showDialog();
            } else if (clickedView.equals(findViewById(R.id.tv_to_language))) {
                LanguageDialog dialog = new LanguageDialog(activity);
                dialog.setLanguages(LanguageList.getToLanguages(), this::pickToLanguage);
                dialog.showDialog();
            } else if (clickedView.equals(findViewById(R.id.iv_speaker))) {
                // Speak and copy read the result view rather than a stored field, so they act on
                // whatever text is shown now and skip when it is empty.
                String translated = ((TextView)findViewById(R.id.tv_result_an)).getText().toString();
                if (translated.length() > 0) {
                    App.getInstance().speak(translated);
                }
            }else if (clickedView.equals(findViewById(R.id.iv_copy))) {
                String translated = ((TextView)findViewById(R.id.tv_result_an)).getText().toString();
                if (translated.length() > 0) {
                    ClipboardUtil.copy(activity, translated);
                }
            } else if (clickedView.equals(findViewById(R.id.iv_swap))) {
                // Example: before the swap the source is A and the target is B. temp keeps A's
                // code and tempText keeps A's label, so both can be written to the target side
                // after the source side has been overwritten with B's.
                String temp     = fromLang;
                String tempText = ((QMUIAlphaTextView)findViewById(R.id.tv_from_language)).getText().toString();
                ((QMUIAlphaTextView)findViewById(R.id.tv_from_language)).setText(((QMUIAlphaTextView)findViewById(R.id.tv_to_language)).getText());
                ((TextView)findViewById(R.id.tv_in_language)).setText(((QMUIAlphaTextView)findViewById(R.id.tv_to_language)).getText());
                ((QMUIAlphaTextView)findViewById(R.id.tv_to_language)).setText(tempText);
                ((TextView)findViewById(R.id.tv_out_language)).setText(tempText);
                fromLang = toLang;
                toLang   = temp;
            }
        }
        clickedView = null;
    }

    /**
     * which indexes the list from the same getter that filled the dialog, so the model matches the
     * tapped row. Choosing the code already used as the target shows a toast and leaves the dialog
     * open. Otherwise the dialog closes, and the code and both source labels change.
     */
    private void pickFromLanguage(DialogInterface dialog, int which) {
        LanguageModel model = LanguageList.getFromLanguages().get(which);
        if (TextUtils.equals(toLang, model.getCode())) {
            Toast.makeText(context, "请选择不同语言进行翻译！", Toast.LENGTH_SHORT)
                    .show();
        } else {
            dialog.dismiss();
            fromLang = model.getCode();
            ((QMUIAlphaTextView)findViewById(R.id.tv_from_language)).setText(model.getTitle());
            ((TextView)findViewById(R.id.tv_in_language)).setText(model.getTitle());
        }
    }

    /**
     * Mirror of pickFromLanguage for the target side, checked against fromLang instead of toLang.
     */
    private void pickToLanguage(DialogInterface dialog, int which) {
        LanguageModel model = LanguageList.getToLanguages().get(which);
        if (TextUtils.equals(fromLang, model.getCode())) {
            Toast.makeText(context, "请选择不同语言进行翻译！", Toast.LENGTH_SHORT)
                    .show();
        } else {
            dialog.dismiss();
            toLang = model.getCode();
            ((QMUIAlphaTextView)findViewById(R.id.tv_to_language)).setText(model.getTitle());
            ((TextView)findViewById(R.id.tv_out_language)).setText(model.getTitle());
        }
    }

    private void onBackClick(View view){
       finish();
    }

    private void bindClickListeners() {
        findViewById(R.id.tv_from_language)
                .setOnClickListener(this::onFromLangClick);
        findViewById(R.id.tv_to_language)
                .setOnClickListener(this::onToLangClick);
        findViewById(R.id.iv_swap)
                .setOnClickListener(this::onSwapClick);
        findViewById(R.id.iv_speaker)
                .setOnClickListener(this::onSpeakClick);
        findViewById(R.id.iv_copy)
                .setOnClickListener(this::onCopyClick);
        findViewById(R.id.tv_translate)
                .setOnClickListener(this::onTranslateClick);
    }

    private void onFromLangClick(View view) {
        clickedView = view;
        showInterstitialAd();
    }

    private void onToLangClick(View view) {
        clickedView = view;
        showInterstitialAd();
    }

    private void onSwapClick(View view) {
        // While the source is "auto" the tap is ignored entirely: no ad and no stored view, so
        // "auto" never moves into toLang through swap.
        if ("auto".equals(fromLang)) {
            return;
        }
        clickedView = view;
        showInterstitialAd();
    }

    private void onSpeakClick(View view) {
        clickedView = view;
        showInterstitialAd();
    }

    private void onCopyClick(View view) {
        clickedView = view;
        showInterstitialAd();
    }

    private void onTranslateClick(View view) {
        QMUIKeyboardHelper.hideKeyboard(findViewById(R.id.tv_translate));
        translate();
    }

    private void translate() {
        final String original = ((EditText)findViewById(R.id.et_original)).getText()
                .toString();
        // Empty input clears the result and sends no request.
        if (original.isEmpty()) {
            ((TextView)findViewById(R.id.tv_result_an)).setText("");
        } else {
            SpHelper spHelper = new SpHelper(activity, "sp");
            // A counter stored under "times" (default 1) gates requests. Read values 1 through 6
            // write the next value and translate, so six taps in a row go out. When the read value
            // is 7 or more, the store is cleared instead and that tap sends no request.
            int      times    = spHelper.getInt("times", 1);
            if (times >= 7) {
                spHelper.clear();
            } else {
                spHelper.putInt("times", times + 1);
                TranslateUtil.translate(this, original, fromLang, toLang,
                         new TranslateUtil.Callback() {
                             @Override
                             public void onResponse(final String text) {
                                 // The callback may arrive off the main thread, so the view update
                                 // is posted through runOnUiThread.
                                 runOnUiThread(() -> setResultText(text));
                             }

                             @Override
                             public void onFailure() {
                             }
                         });
            }
        }
    }

    /**
     * Package-private; writes into the same view that the speak and copy actions read.
     */
    void setResultText(String text) {
        ((TextView)findViewById(R.id.tv_result_an)).setText(text);
    }
}
