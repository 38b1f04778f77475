/*
 * A display-only text view that, like EmoticonsEditText, shows emoticon tokens as images sized
 * from the screen width and default font height. setText sends non-empty text through replace,
 * which matches known tokens with one regex and sets a scaled image span over each. Empty or null
 * text goes straight to HandyTextView. The token list and id map are copied from application-wide
 * collections on first use.
 */
package com.pribero.shouhulife.widget.emotion;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Paint;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

import com.pribero.shouhulife.R;
import com.pribero.shouhulife.helper.BaseApplicasion;
import com.pribero.shouhulife.util.BitmapUtil;
import com.pribero.shouhulife.util.DensityUtil;
import com.pribero.shouhulife.util.VerticalImageSpan;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 自定义文本显示控件，主要用于支持文本显示表情符号
 *
 */
public class EmoticonsTextView extends HandyTextView {

	/**
	 * 缓存对象
	 */
	private List<String> cachemEmoticons;
	private Map<String, Integer> cacheEmoticonsIds;
	private int sW;
	private int baseSize;

	public EmoticonsTextView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init();
	}

	public EmoticonsTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		init();
	}

	public EmoticonsTextView(Context context) {
		super(context);
		init();
	}

	@Override
	public void setText(CharSequence text, TextView.BufferType type) {
		// TextView's constructor can reach this before the constructor body runs here, so both
		// caches are created lazily.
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

	private void init() {
		// Requires an Activity context. Screens wider than 1080 px add 36 dp to the font height,
		// others add 20 dp, giving the bitmap side for every emoticon.
		sW = DensityUtil.getDisplayWidth((Activity) getContext());
		if (sW > 1080) {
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
		// Uses the full ascent-to-descent extent, rounded up to whole pixels.
		return (int) Math.ceil(fm.descent - fm.ascent);
	}

	private Pattern buildPattern() {
		if (cachemEmoticons.isEmpty()) {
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
		// The closing bracket overwrites the last '|'. With an empty list only ')' is left, and
		// its compile error makes replace return the plain text.
		patternString.replace(patternString.length() - 1, patternString.length(), ")");

		return Pattern.compile(patternString.toString());
	}

	private CharSequence replace(CharSequence text) {
		// Both id maps are merged once; on a shared key the _d entry wins because it is put last.
		if (cacheEmoticonsIds.isEmpty()) {
			cacheEmoticonsIds.putAll(BaseApplicasion.mEmoticonsId);
			cacheEmoticonsIds.putAll(BaseApplicasion.mEmoticonsId_d);
		}
		try {
			SpannableStringBuilder builder = new SpannableStringBuilder(text);

			Pattern patternTag = buildPattern();
			Matcher matcherTag = patternTag.matcher(text);
			// Each match with a known id is decoded and scaled to a baseSize square. Unknown
			// tokens and null bitmaps stay as text.
			while (matcherTag.find()) {
				if (cacheEmoticonsIds.containsKey(matcherTag.group())) {
					int resId = cacheEmoticonsIds.get(matcherTag.group());
					Bitmap b = BitmapFactory.decodeResource(getResources(), resId);
					Bitmap bitm = BitmapUtil.scale(b, baseSize, baseSize);
					if (bitm != null) {
						// 创建一个 ImageSpan 对象
						VerticalImageSpan span = new VerticalImageSpan(bitm, 0);

						// 用图片替换匹配到的表情文字
						builder.setSpan(span, matcherTag.start(), matcherTag.end(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
					}
				}
			}
			return builder;
		} catch (Exception e) {
			// Any exception yields the original text without images.
			return text;
		}
	}
}
