package com.baidu.bdmusic.music;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.baidu.bdmusic.music.view.MusicMarqueeView;
import com.baidu.ugc.bean.MusicData;

/**
 * The music button's label on the capture screen: a MusicMarqueeView that scrolls the chosen
 * track's name, and is dimmed while music can't be changed.
 */
public class MusicDisplayView extends MusicMarqueeView {
    public MusicDisplayView(Context context) {
        super(context);
    }

    public MusicDisplayView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MusicDisplayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /** Shows the track's title (and singer) and starts scrolling it. */
    public void setData(MusicData data) {
        if (data == null) {
            return;
        }
        // An empty title falls back to musicName, and an empty singer falls back to musicAuthor.
        String title = !TextUtils.isEmpty(data.title) ? data.title : data.musicName;
        String singer = !TextUtils.isEmpty(data.singer) ? data.singer : data.musicAuthor;
        // With no singer only the title is shown. A null title then appears as "null".
        setText(TextUtils.isEmpty(singer) ? String.valueOf(title) : title + " - " + singer);
        start();
    }

    public void setImageAlpha(float alpha) {
        // The alpha applies to the whole view, text included.
        setAlpha(alpha);
    }
}
