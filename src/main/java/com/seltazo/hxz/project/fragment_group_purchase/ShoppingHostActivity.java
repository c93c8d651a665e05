/*
 * A generic container screen for fragments. getIntent packs a fragment class name and a title, and
 * initToolbar shows the title. On a first start, init creates the named fragment and gives it
 * every extra of the intent as its arguments. Callers can add more extras to the returned intent,
 * such as search arguments, and the fragment receives them.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.base.BasePresenterActivity;

/**
 * 放购物碎片的页面（首页、分类页、搜索页、搜索结果）：extra "fragment" 为碎片类名，
 * "title" 为标题，全部 extras 作为碎片的 arguments
 */
public class ShoppingHostActivity extends BasePresenterActivity {

    public static Intent getIntent(Context context, Class<? extends Fragment> fragment, String title) {
        Intent intent = new Intent(context, ShoppingHostActivity.class);
        intent.putExtra("fragment", fragment.getName());
        intent.putExtra("title", title);
        return intent;
    }

    @Override
    public int getLayoutView(Bundle savedInstanceState) {
        return R.layout.activity_shopping_host;
    }

    @Override
    public void initToolbar() {
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(getIntent().getStringExtra("title"));
    }

    @Override
    public void initView() {

    }

    @Override
    public void init() {
        // 重建时碎片由 FragmentManager 恢复
        if (savedInstanceState != null) return;
        // The class is created by name through the FragmentFactory, so it needs a public
        // no-argument constructor.
        Fragment fragment = getSupportFragmentManager().getFragmentFactory()
                .instantiate(getClassLoader(), getIntent().getStringExtra("fragment"));
        fragment.setArguments(getIntent().getExtras());
        getSupportFragmentManager().beginTransaction().add(R.id.fl_content, fragment).commit();
    }

    @Override
    public void clickEvent() {

    }
}
