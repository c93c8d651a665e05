/*
 * Wires up the search box and the three word clouds shared by the search screens. A search trims
 * the text, rejects empty input, records the word locally and on the server, then hands it to the
 * page's OnWordClick; tapping any shown word takes the same path. Local records are read back from
 * XutilsDbTools and redrawn after every change. Server records and hot words are drawn only when
 * the page passes a SearchPageBean to showSearchPage. Server changes go through the Editor with an
 * operate of "add", "del" or "clear", so the owning page decides which presenter sends them.
 */
package com.seltazo.hxz.project.fragment_group_purchase;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.seltazo.hxz.R;
import com.seltazo.hxz.core.fuction.SPUtil;
import com.seltazo.hxz.project.fragment_group_purchase.model.SearchItemListBean;
import com.seltazo.hxz.project.fragment_group_purchase.model.SearchPageBean;
import com.seltazo.hxz.project.public_bean.InputHistoryRecordBean;
import com.seltazo.hxz.tools.XutilsDbTools;
import com.seltazo.hxz.widget.FlowLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索页和搜索碎片共用的搜索框与搜索历史：搜索框（et_search、tv_search、键盘的搜索键）、服务器上的记录
 * （fl_history，长按删除）、本机记录（fl_local，由 XutilsDbTools 保存）、热门搜索（fl_hot），tv_clear 清空两种记录。
 * 服务器上的记录经页面自己的 presenter 改动（Editor），搜索的词交给页面打开结果（OnWordClick）
 */
class SearchHistory {

    private final EditText et_search;
    private final FlowLayout fl_history, fl_local, fl_hot;
    /** 平台类型：tb / jd / pdd，空为全部平台 */
    private final String type;
    private final Editor editor;
    private final OnWordClick openResult;

    SearchHistory(View rootView, String type, Editor editor, OnWordClick openResult) {
        et_search = rootView.findViewById(R.id.et_search);
        fl_history = rootView.findViewById(R.id.fl_history);
        fl_local = rootView.findViewById(R.id.fl_local);
        fl_hot = rootView.findViewById(R.id.fl_hot);
        this.type = type;
        this.editor = editor;
        this.openResult = openResult;

        // The button and the keyboard's search key both call search with the raw text.
        rootView.findViewById(R.id.tv_search).setOnClickListener(v -> search(et_search.getText().toString()));
        et_search.setOnEditorActionListener((v, actionId, event) -> {
            // Other editor actions return false so the system handles them as usual.
            if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
            search(et_search.getText().toString());
            return true;
        });
        rootView.findViewById(R.id.tv_clear).setOnClickListener(v -> {
            // Clearing sends the server a null content, then deletes every local record for this
            // type one by one and redraws the local cloud. The server cloud is not redrawn here.
            editor.searchitemedit(SPUtil.getString("user_id"), null, type, "clear");
            for (InputHistoryRecordBean bean : XutilsDbTools.getHistoryRecord(type, null)) {
                XutilsDbTools.removeHistoryRecord(bean, type);
            }
            showLocalHistory();
        });
        showLocalHistory();
    }

    /**
     * 搜索框里已输入的词
     */
    String getKey() {
        // The text is trimmed, so a box holding only spaces gives an empty key.
        return et_search.getText().toString().trim();
    }

    private void search(String key) {
        key = key.trim();
        // Whitespace-only input counts as empty: a toast is shown and nothing is saved or opened.
        if (TextUtils.isEmpty(key)) {
            Toast.makeText(et_search.getContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // The trimmed word is written back, so tapping a history word also fills the box.
        et_search.setText(key);
        // The local record is saved and redrawn before the result page opens, so it is already
        // listed when the user comes back.
        XutilsDbTools.addHistoryRecord(new InputHistoryRecordBean(key, type), type);
        showLocalHistory();
        editor.searchitemedit(SPUtil.getString("user_id"), key, type, "add");
        openResult.onWord(key);
    }

    private void showLocalHistory() {
        List<String> words = new ArrayList<>();
        for (InputHistoryRecordBean bean : XutilsDbTools.getHistoryRecord(type, null)) {
            words.add(bean.getContent());
        }
        // No long-click handler is given, so local words can only be removed all together through
        // tv_clear.
        showWords(fl_local, words, this::search, null);
    }

    /**
     * 服务器上的记录和热门搜索（searchitemlist 的 SearchPageBean）
     */
    void showSearchPage(SearchPageBean bean) {
        List<String> history = new ArrayList<>();
        // A null list gives an empty history cloud instead of leaving the old words on screen.
        if (bean.getList() != null) {
            for (SearchItemListBean item : bean.getList()) history.add(item.getContent());
        }
        // 长按删除服务器上的这条记录
        showWords(fl_history, history, this::search,
                word -> editor.searchitemedit(SPUtil.getString("user_id"), word, type, "del"));
        showWords(fl_hot, bean.getToplist(), this::search, null);
    }

    /**
     * 把词逐个放进 FlowLayout
     */
    private static void showWords(FlowLayout flowLayout, List<String> words, OnWordClick click, OnWordClick longClick) {
        // Old words are removed first so a redraw never duplicates them; a null list then leaves
        // the cloud empty.
        flowLayout.removeAllViews();
        if (words == null) return;
        Context context = flowLayout.getContext();
        // This is 4dp in pixels, truncated. At density 2.0 the margin is 8px, so padding is 24px
        // left and right and 8px top and bottom; at density 1.5 the margin is 6px.
        int margin = (int) (4 * context.getResources().getDisplayMetrics().density);
        for (String word : words) {
            TextView textView = new TextView(context);
            textView.setText(word);
            textView.setPadding(margin * 3, margin, margin * 3, margin);
            textView.setBackgroundResource(R.drawable.btn_backgroud_style17);
            textView.setOnClickListener(v -> click.onWord(word));
            if (longClick != null) {
                textView.setOnLongClickListener(v -> {
                    longClick.onWord(word);
                    // Returning true consumes the long press, so the normal click does not also
                    // start a search.
                    return true;
                });
            }
            ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            params.setMargins(margin, margin, margin, margin);
            flowLayout.addView(textView, params);
        }
    }

    /**
     * 改动服务器上的记录：页面 presenter 的 searchitemedit
     */
    interface Editor {
        /**
         * The calls above use operate "add", "del" or "clear", and content is null for "clear".
         */
        void searchitemedit(String uid, String content, String type, String operate);
    }

    /**
     * Used both for opening a result and for the long-click delete callback.
     */
    interface OnWordClick {
        void onWord(String word);
    }
}
