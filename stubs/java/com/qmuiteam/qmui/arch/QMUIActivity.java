// Stand-in for QMUI's arch QMUIActivity (the arch module is not served): a plain AppCompatActivity
// without swipe-back.
package com.qmuiteam.qmui.arch;

import androidx.appcompat.app.AppCompatActivity;

public class QMUIActivity extends AppCompatActivity {
}
