/*
 * Shows one page of emoticons in a grid and edits a linked EmoticonsEditText when a cell is
 * tapped. The four-argument constructor stores the target, page bean and type, then inflates the
 * bar and binds an EmoteAdapter built from them. A tap turns the page position into a global key:
 * a normal key is inserted at the cursor, and a key mapped to the delete-button drawable removes
 * text before the cursor.
 */
package com.pribero.shouhulife.widget.emotion;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.entity.Emotionbean;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.ui.adapter.EmoteAdapter;
import com.pribero.shouhulife.util.LogUtil;

/**
 * 表情输入UI
 */
public class EmoteInputView extends LinearLayout implements AdapterView.OnItemClickListener {

    private EmoticonsEditText mEEtView;
    private GridView mGvDisplay;
    private EmoteAdapter mDefaultAdapter;
    private Emotionbean bean;
    private int type;

    public EmoteInputView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public EmoteInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public EmoteInputView(Context context, EmoticonsEditText view, Emotionbean bean, int type) {
        super(context);
        mEEtView = view;
        this.bean = bean;
        this.type = type;
        // type is assigned before this call because init(bean) reads the field to build the
        // adapter.
        init(bean);
    }

    public EmoteInputView(Context context) {
        super(context);
        init();
    }

    public void init(Emotionbean bean) {
        inflate(getContext(), R.layout.common_emotionbar, this);
        mGvDisplay = (GridView) findViewById(R.id.emotionbar_gv_display);
        mGvDisplay.setOnItemClickListener(this);
        mDefaultAdapter = new EmoteAdapter(getContext(), bean, type);
        mGvDisplay.setAdapter(mDefaultAdapter);
    }

    /**
     * The XML and context-only constructors end here, so they inflate no grid; only the
     * four-argument constructor sets up the layout.
     */
    public void init() {

    }

    /**
     * 默认显示界面的Grid的监听事件
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (type != 0) {

            // 每页 32 个表情
            String key = null;
            // Each page holds 32 cells, so the global index is (tag - 1) * 32 + position; tag 2,
            // position 5 gives 37. For any nonzero type other than 1001 or 1002, key stays null.
            if (type == 1002) {
                key = BaseApplicasion.mEmoticons_Zem_d.get((bean.getTag() - 1) * 32 + position);
            } else if (type == 1001) {
                key = BaseApplicasion.mEmoticons_Zem.get((bean.getTag() - 1) * 32 + position);
            }
            LogUtil.i("ttt", "点击表情：" + position + "%%" + key + String.valueOf(BaseApplicasion.mEmoticonsId.get(key)) + "@@@" + R.drawable.selector_del_btn);
            // The insert branch runs unless either id map maps the key to the delete-button
            // drawable.
            if ((BaseApplicasion.mEmoticonsId.get(key) == null
                    || BaseApplicasion.mEmoticonsId.get(key)
                    != R.drawable.selector_del_btn)
                    && (BaseApplicasion.mEmoticonsId_d.get(key) == null
                    || BaseApplicasion.mEmoticonsId_d.get(key)
                    != R.drawable.selector_del_btn)) {
                if (mEEtView == null)
                    return;
                if (!TextUtils.isEmpty(key)) {
                    int index = mEEtView.getSelectionStart();  //获取光标所在位置
                    if (index < 0) {
                        index = 0;
                    }
                    // The key is inserted at the cursor position, keeping the existing
                    // content.
                    CharSequence content = mEEtView.getText().insert(index, key);
                    // Passing the edited buffer back through setText lets EmoticonsEditText turn
                    // the new token into an image span, so the cursor is placed again below.
                    mEEtView.setText(content);
                    Editable editable = mEEtView.getText();
                    if (editable instanceof Spannable) {
                        Spannable spanText = (Spannable) editable;
                        // With the cursor at 4 and a 5-character key, the cursor ends at 9, just
                        // past the key.
                        Selection.setSelection(spanText, index + key.length());

                    }
                }
            } else {
                LogUtil.i("点击删除", key);
                int index = mEEtView.getSelectionStart();  //获取光标所在位置
                String text = mEEtView.getText().toString();
                // At index 0 there is nothing before the cursor, so nothing is deleted.
                if (index > 0) {
                    // substring(index - 1) runs to the end of the text, so this holds only when
                    // the cursor is at the end and the last character is ']'; the text from the
                    // last '[' is then removed, or just one character if there is no '['.
                    if ("]".equals(text.substring(index - 1))) {
                        int lastLeft = text.lastIndexOf("[");
                        mEEtView.getText().delete(lastLeft < 0 ? index - 1 : lastLeft, index);
                    } else {
                        mEEtView.getText().delete(index - 1, index);
                    }
                }
            }
        }
    }

    /**
     * While this is null, taps on normal emoticons return without editing.
     */
    public void setEditText(EmoticonsEditText mEEtView) {
        this.mEEtView = mEEtView;
    }
}
