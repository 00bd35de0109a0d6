// Stand-in for the reporting SDK's screen with a toolbar (com.instabug.library.core.ui
// .BaseToolbarActivity): a BaseFragmentActivity whose content sits under its toolbar (m).
package com.instabug.library.core.ui;

import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;

public abstract class BaseToolbarActivity extends BaseFragmentActivity {
    public Toolbar m;
    public FrameLayout content;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        m = new Toolbar(this);
        root.addView(m);
        content = new FrameLayout(this);
        root.addView(content, new LinearLayout.LayoutParams(-1, -1));
        setContentView(root);
    }
}
