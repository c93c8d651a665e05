/*
 * Loading dialog styled by loadingDialogStyle. Its layout and label are set in onCreate, which
 * runs on the first show or create call, so tv stays null until then.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import com.seltazo.hxz.R;

public class JdLoadingDialog extends Dialog {
    private TextView tv;
    public JdLoadingDialog(Context context) {
        super(context, R.style.loadingDialogStyle);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.jd_dialogloading);
        tv = findViewById(R.id.tv);
        tv.setText("加载");
    }
}
