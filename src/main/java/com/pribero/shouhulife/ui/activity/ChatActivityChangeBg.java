/*
 * Loads the saved choice into a selection index and shows a check mark on at most one of six
 * tiles. On 完成 it writes the index back as two prefs. The index is shared by select, the album
 * result and the save click: -1 means the album picture in localPath, 0 means none, and 1 to 5
 * mean an entry of BACKGROUNDS.
 */
package com.pribero.shouhulife.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.pribero.shouhulife.R;
import com.pribero.shouhulife.databinding.ActivityChatchangebgBinding;
import com.pribero.shouhulife.util.Constants;

import java.util.List;

/**
 * 聊天背景: choose the chat background: none, one of five bundled pictures, or a picture from the
 * album. 完成 stores it in the prefs ChatActivity reads: "chatbg" (an image path) or "chatbgr" (a
 * drawable id); both empty means no background.
 */
public class ChatActivityChangeBg extends BaseBindViewActivity {
    /**
     * Request code for the album picker; onActivityResult ignores any other code.
     */
    private static final int REQUEST_ALBUM = 1;
    /**
     * Entry 0 stands for no background. The order matches the tile and check-mark arrays built in
     * onCreate, so an index means the same thing in all three.
     */
    static final int[] BACKGROUNDS = {0, R.mipmap.chat_bg_1, R.mipmap.chat_bg_2, R.mipmap.chat_bg_3,
            R.mipmap.chat_bg_4, R.mipmap.chat_bg_5};

    private ActivityChatchangebgBinding binding;
    private ImageView[] selects;
    private int selected;
    private String localPath = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatchangebgBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ImageView[] images = {binding.idItemImage, binding.idItemImage1, binding.idItemImage2,
                binding.idItemImage3, binding.idItemImage4, binding.idItemImage5};
        selects = new ImageView[]{binding.idItemSelect, binding.idItemSelect1, binding.idItemSelect2,
                binding.idItemSelect3, binding.idItemSelect4, binding.idItemSelect5};
        localPath = sp.getString("chatbg", "");
        int res = sp.getInt("chatbgr", 0);
        // A saved album path starts the selection at -1, otherwise at 0. A saved drawable id found
        // in BACKGROUNDS then overrides it: for example, chatbg "" and chatbgr equal to chat_bg_3
        // give 0, then 3 in the loop.
        selected = localPath.isEmpty() ? 0 : -1;
        for (int i = 0; i < images.length; i++) {
            final int index = i;
            // Tile 0 keeps its layout image because BACKGROUNDS[0] is 0; an album pick is later
            // loaded into this same tile.
            if (BACKGROUNDS[i] != 0) images[i].setImageResource(BACKGROUNDS[i]);
            if (res != 0 && BACKGROUNDS[i] == res) selected = i;
            images[i].setOnClickListener(v -> select(index));
        }
        select(selected);
        binding.titleBack.setOnClickListener(v -> finish());
        binding.llLocalimg.setOnClickListener(v -> {
            Intent intent = new Intent(this, PhotoListActivity.class);
            intent.putExtra("type", Constants.IMAGE);
            intent.putExtra("max", 1);
            startActivityForResult(intent, REQUEST_ALBUM);
        });
        binding.tvWc.setOnClickListener(v -> {
            // At most one of the two prefs is set. -1 saves only the path, 1 to 5 save only the
            // drawable id, and 0 clears both.
            sp.edit().putString("chatbg", selected < 0 ? localPath : "")
                    .putInt("chatbgr", selected > 0 ? BACKGROUNDS[selected] : 0).apply();
            showResultToast("设置成功", 0);
            finish();
        });
    }

    /**
     * index -1 is the album picture; 0 is no background.
     */
    private void select(int index) {
        selected = index;
        for (int i = 0; i < selects.length; i++) {
            // For -1 no check mark is visible, since no i matches.
            selects[i].setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_ALBUM && resultCode == RESULT_OK && data != null) {
            // The picker returns its selection as a serializable list of paths under "images".
            // Only the first is used, since max was 1.
            List<String> images = (List<String>) data.getSerializableExtra("images");
            if (images != null && !images.isEmpty()) {
                localPath = images.get(0);
                select(-1);
                Glide.with(this).load(localPath).into(binding.idItemImage);
            }
        }
    }
}
