package com.pribero.shouhulife.ui.activity;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.pribero.shouhulife.databinding.AtyShowcodeBinding;
import com.pribero.shouhulife.util.SavePhoto;

import java.text.ParseException;

/**
 * 邀请二维码: the invite link of extra "url" as a QR code card, which 保存图片 saves to the gallery.
 */
public class ShowCode extends BaseBindViewActivity {
    private static final int SIZE = 600;
    private AtyShowcodeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = AtyShowcodeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.btBack.setOnClickListener(v -> finish());
        binding.tvRight.setVisibility(View.GONE);
        String url = getIntent().getStringExtra("url");
        if (!TextUtils.isEmpty(url)) {
            Bitmap code = encode(url);
            if (code != null) binding.ivCode1.setImageBitmap(code);
        }
        binding.btnSaveImg.setOnClickListener(v -> {
            try {
                new SavePhoto(this).SaveBitmapFromView(binding.ivCode, "invite_code");
                showResultToast("保存图片成功", 0);
            } catch (ParseException e) {
                e.printStackTrace();
                showResultToast("保存失败", 1);
            }
        });
    }

    static Bitmap encode(String text) {
        try {
            BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, SIZE, SIZE);
            int[] pixels = new int[SIZE * SIZE];
            for (int y = 0; y < SIZE; y++) {
                for (int x = 0; x < SIZE; x++) {
                    pixels[y * SIZE + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, SIZE, SIZE, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
    }
}
