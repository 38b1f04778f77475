/*
 * An EditText that shows emoticon tokens as scaled images while the token characters stay in the
 * buffer. Each setText, text change and paste goes through replace, which builds one regex from
 * the global emoticon lists and sets an image span over each match that has a drawable id. Both
 * caches are filled from application-wide collections on first use. The image size is fixed once
 * in init.
 */
package com.pribero.shouhulife.widget.emotion;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.text.ClipboardManager;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.TextView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.util.BitmapUtil;
import com.pribero.shouhulife.util.DensityUtil;
import com.pribero.shouhulife.util.Tools;
import com.pribero.shouhulife.util.VerticalImageSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义文本显示控件，主要用于支持文本显示表情符号(输入框)
 *
 */
public class EmoticonsEditText extends EditText {

	/**
	 * 缓存对象
	 */
	private List<String> cachemEmoticons;
	private Map<String, Integer> cacheEmoticonsIds;
	private int sW;
	private int baseSize;

	public EmoticonsEditText(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public EmoticonsEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public EmoticonsEditText(Context context) {
		super(context);
		init();
	}

	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		// TextView's constructor can call setText before this class's constructor body runs, so
		// the caches are created here on demand.
		if (cachemEmoticons == null) {
			cachemEmoticons = new ArrayList<>();
		}
		if (cacheEmoticonsIds == null) {
			cacheEmoticonsIds = new HashMap<>();
		}
		if (!TextUtils.isEmpty(text)) {
			super.setText(replace(text), type);
		} else {
			super.setText(text, type);
		}
	}

	/**
	 * The context must be an Activity because it is cast to read the display width. Baseline is
	 * the default font height plus 36 dp above 1080 px, else plus 20 dp. This gives the square
	 * side of every emoticon bitmap.
	 */
	private void init(){
        sW = DensityUtil.getDisplayWidth((Activity) getContext());
        if (sW > 1080) {
            // The font height is already in pixels and is used as is.
            baseSize = getFontHeight(getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.font_default))
                    + DensityUtil.dip2px(getContext(), 36);
        } else {
            baseSize = getFontHeight(getContext().getResources()
                    .getDimensionPixelOffset(R.dimen.font_default))
                    + DensityUtil.dip2px(getContext(), 20);
        }
    }

	/***
	 * 获取文字高度
	 */
	private int getFontHeight(float fontSize) {
		Paint paint = new Paint();
		paint.setTextSize(fontSize);
		Paint.FontMetrics fm = paint.getFontMetrics();
		// ascent is negative, so descent - ascent is the full height; ascent -28.0 and descent 7.4
		// give ceil(35.4) = 36.
		return (int) Math.ceil(fm.descent - fm.ascent);
	}

	private Pattern buildPattern() {
		// Filled only while empty, so the first non-empty load of the global lists is kept for
		// this view's life.
		if(cachemEmoticons.isEmpty()) {
			cachemEmoticons.addAll(BaseApplicasion.mEmoticons);
			cachemEmoticons.addAll(BaseApplicasion.mEmoticons_d); //加入自定义表情
		}
		int tokenCount = cachemEmoticons.size();

		StringBuilder patternString = new StringBuilder(tokenCount * 3);

		patternString.append('(');
		for (int i = 0; i < tokenCount; i++) {
			String token = cachemEmoticons.get(i);
			patternString.append(Pattern.quote(token)).append('|');
		}
		// The trailing '|' becomes ')', so tokens [a] and [b] give (\Q[a]\E|\Q[b]\E). Alternatives
		// are tried in list order, so an earlier token wins over a longer one with the same start.
		patternString.replace(patternString.length() - 1, patternString.length(), ")");

		return Pattern.compile(patternString.toString());
	}

	private CharSequence replace(CharSequence text) {
		if(cacheEmoticonsIds.isEmpty()) {
			cacheEmoticonsIds.putAll(BaseApplicasion.mEmoticonsId);
			cacheEmoticonsIds.putAll(BaseApplicasion.mEmoticonsId_d);
		}
		try {
			SpannableStringBuilder builder = new SpannableStringBuilder(text);
			Pattern patternTag = buildPattern();
			Matcher matcherTag = patternTag.matcher(text);
			// Matches with no drawable id are skipped, and a null scaled bitmap leaves that token
			// as plain text.
			while (matcherTag.find()) {
				if(cacheEmoticonsIds.containsKey(matcherTag.group())) {
					int resId = cacheEmoticonsIds.get(matcherTag.group());
					Bitmap b = BitmapFactory.decodeResource(getResources(), resId);
					Bitmap bitm = BitmapUtil.scale(b, baseSize, baseSize);
					if(bitm != null) {
						// 创建一个 ImageSpan 对象
						VerticalImageSpan span = new VerticalImageSpan(bitm, 0);
						// 用图片替换匹配到的表情文字
						builder.setSpan(span, matcherTag.start(), matcherTag.end(),
								Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
			}
			return builder;
		} catch (Exception e) {
			// Any exception, including a pattern that fails to compile, returns the input with no
			// spans.
			return text;
		}
	}

	@Override
	public void setSelection(int index) {
		// An empty buffer always gets position 0, whatever index is asked for.
		if (getText().length() == 0) {
			super.setSelection(0);
		} else {
			super.setSelection(index);
		}
	}

	@Override
	public void setSelection(int start, int stop) {
		// A collapsed or reversed range is ignored. Otherwise the range is clamped: with length 5,
		// (2, 9) becomes (2, 5) and (7, 9) becomes (0, 5).
		if (stop <= start) {
			return;
		}
		if (getText().length() == 0) {
			setSelection(0);
		} else if (getText().length() < start) {
			super.setSelection(0, getText().length());
		} else if (getText().length() < stop) {
			super.setSelection(start, getText().length());
		} else {
			super.setSelection(start, stop);
		}
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		// The super call receives a span-converted copy; the buffer itself is not reassigned here.
		super.onTextChanged(replace(text), start, lengthBefore, lengthAfter);
	}

	@Override
	public boolean onTextContextMenuItem(int id) {
		if(android.R.id.paste == id){ //粘贴消息
			ClipboardManager cm = Tools.getCopy(getContext());
			// Before the default paste runs, the clipboard text is swapped for its span-converted
			// form.
			cm.setText(replace(cm.getText().toString())); //处理表情问题
		}
		return super.onTextContextMenuItem(id);
	}
}
