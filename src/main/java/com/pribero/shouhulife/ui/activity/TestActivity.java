/*
 * Test screen that embeds a ChatFragment into flContent and prepares an SVGA parser. The start
 * button uses that parser to decode an animation file from the gift directory. Decode errors are
 * only logged, and onComplete ignores the decoded entity, so nothing plays from it.
 */
package com.pribero.shouhulife.ui.activity;

import android.net.Uri;
import android.os.Bundle;

import com.pribero.mylibrary.utils.FragmentUtilKt;
import com.pribero.shouhulife.databinding.ActivityTestBinding;
import com.pribero.shouhulife.entity.UserData;
import com.pribero.shouhulife.util.Constants;
import com.pribero.shouhulife.util.LogUtil;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.obroto.ui.fragment.ChatFragment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;

public class TestActivity extends BaseBindViewActivity {

    ActivityTestBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityTestBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // The listener is registered before initSvga, but a click can only arrive after onCreate
        // returns, when parser is already set.
        binding.idStartBtn.setOnClickListener(v -> playSvga(Constants.GIFT_PATH + File.separator + "aaaa.svga"));
        initSvga();

        // The chat partner is built from Constants.KEFU, a fixed display name, and the parsed head
        // URI turned into a string by concatenation with "".
        FragmentUtilKt.addFragmentToActivity(getSupportFragmentManager(),
                new ChatFragment(false, new UserData(Constants.KEFU, "吖咪客服", "" + Uri.parse(Constants.KFXX_HEAD)), true),
                binding.flContent.getId());
    }

    public void TestGP() {
        // Adds one fixed test entry to the prize view.
        binding.liveprizeView.addDanmu("测试昵称", "", "100000", false);
    }

    private SVGAParser parser;

    private void initSvga() {

        parser = new SVGAParser(this);
    }

    private void playSvga(String path) {

        try {
            File file = new File(path);
            // The file's absolute path is passed as the parser's cache key for this stream.
            BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
            parser.decodeFromInputStream(in, file.getAbsolutePath(), new SVGAParser.ParseCompletion() {

                @Override
                public void onError() {
                    LogUtil.e("动画礼物播放出错");
                }

                @Override
                public void onComplete(SVGAVideoEntity videoItem) {}

            }, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
