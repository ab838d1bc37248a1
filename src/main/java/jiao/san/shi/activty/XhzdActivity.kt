/*
 * Looks up a Chinese character as the user types and shows the first dictionary match. Each
 * non-empty edit starts a background thread that calls DictionaryLookup.lookup on the first
 * character of the input. The thread posts its results back to the UI thread, and showModel fills
 * the word and explanation views. An empty field clears both views, and a banner ad is set up
 * alongside.
 */
package jiao.san.shi.activty

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import com.qmuiteam.qmui.widget.QMUITopBarLayout

import jiao.san.shi.ad.AdActivityBase
import jiao.san.shi.c.DictionaryLookup
import jiao.san.shi.entity.DictionaryModel

import teacher.xiie.haobs.R

class XhzdActivity : AdActivityBase() {
  override fun getLayoutId(): Int {
    return R.layout.activity_dictionary
  }

  override fun initViews() {
    findViewById<QMUITopBarLayout>(R.id.topbar).setTitle("新华字典")
    findViewById<QMUITopBarLayout>(R.id.topbar).addLeftBackImageButton().setOnClickListener { v: View? ->
      onBackClick(
        this
      )
    }
    findViewById<EditText>(R.id.et_search).addTextChangedListener(object : TextWatcher {
      override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
      // Every non-empty edit starts its own thread, so several lookups can run at once; the text
      // check in searchWord drops those whose input has since changed.
      override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val query = findViewById<EditText>(R.id.et_search).text.toString()
        if (!TextUtils.isEmpty(query)) {
          object : Thread() {
            override fun run() {
              searchWord(query, this@XhzdActivity)
            }
          }.start()
        } else {
          // Clearing runs directly on the UI thread, and any lookup still pending finds the field
          // no longer equals its word, so it shows nothing.
          showModel(null)
        }
      }

      override fun afterTextChanged(s: Editable) {}
    })
    showBannerAd(
      findViewById<FrameLayout>(R.id.bannerView),
      findViewById<ViewGroup>(R.id.bannerView2)
    )
  }

  private fun searchWord(word: String, act: XhzdActivity) {
    // Only the first character of the input is looked up
    var queryWord = word
    // For example, "中国" is looked up as "中", while the later check still compares against the full
    // "中国".
    if (queryWord.length > 1) {
      queryWord = queryWord.substring(0, 1)
    }
    val results = DictionaryLookup.lookup(queryWord)
    // An empty result posts nothing, so the previous character stays on screen.
    if (results.size > 0) {
      // The views may only be changed on the UI thread, so the result is posted back to it; it is
      // shown only while the input still reads the same, so a late thread shows nothing stale.
      act.runOnUiThread {
        if (act.findViewById<EditText>(R.id.et_search).text.toString() == word) showFirstResult(act, results)
      }
    }
  }

  private fun showFirstResult(act: XhzdActivity, results: List<DictionaryModel>) {
    act.showModel(results[0])
  }

  private fun showModel(model: DictionaryModel?) {
    if (model == null) {
      findViewById<TextView>(R.id.tv_word).text = ""
      findViewById<TextView>(R.id.tv_explain).text = ""
      return
    }
    findViewById<TextView>(R.id.tv_word).text = model.word
    // Assigning text here, not appending, wipes the last result before the lines are rebuilt.
    findViewById<TextView>(R.id.tv_explain).text = "拼音："
    findViewById<TextView>(R.id.tv_explain).append(model.pinyin)
    findViewById<TextView>(R.id.tv_explain).append("\n")
    findViewById<TextView>(R.id.tv_explain).append("笔画：")
    findViewById<TextView>(R.id.tv_explain).append(model.strokes)
    findViewById<TextView>(R.id.tv_explain).append("\n")
    findViewById<TextView>(R.id.tv_explain).append("繁体：")
    findViewById<TextView>(R.id.tv_explain).append(model.oldword)
    findViewById<TextView>(R.id.tv_explain).append("\n")
    // The radical line is left out entirely when the model has no radical.
    if (!TextUtils.isEmpty(model.radicals)) {
      findViewById<TextView>(R.id.tv_explain).append("部首：")
      findViewById<TextView>(R.id.tv_explain).append(model.radicals)
      findViewById<TextView>(R.id.tv_explain).append("\n")
    }
    findViewById<TextView>(R.id.tv_explain).append("\n")
    findViewById<TextView>(R.id.tv_explain).append(model.explanation)
  }

  companion object {
    private fun onBackClick(activity: XhzdActivity) {
      activity.finish()
    }
  }
}
