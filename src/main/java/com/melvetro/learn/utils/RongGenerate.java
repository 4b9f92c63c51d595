package com.melvetro.learn.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import io.rong.imlib.model.UserInfo;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Default avatars: the name's first character in white on a colored circle, saved as PNG.
 */
public class RongGenerate {
    private static final int SIZE = 120;
    private static final int[] COLORS = {0xff5c9fe8, 0xfff0a04b, 0xff4cbf8f, 0xffe86a6a, 0xff9b7fe0};
    private static File sDir;

    /**
     * Sets the folder the avatars go to (under the cache dir); called at app start.
     */
    public static void init(Context context) {
        sDir = new File(context.getCacheDir(), "avatar");
    }

    /**
     * A "file://" URI of the avatar; the same name reuses its file. Null before init or on failure.
     */
    public static String generateDefaultAvatar(UserInfo userInfo) {
        String name = userInfo.getName() == null ? "" : userInfo.getName();
        if (sDir == null || !(sDir.isDirectory() || sDir.mkdirs())) {
            return null;
        }
        String letter = name.isEmpty() ? "" : name.substring(0, Character.charCount(name.codePointAt(0)));
        int color = COLORS[Math.abs(name.hashCode() % COLORS.length)];
        File file = new File(sDir, "avatar_" + Integer.toHexString(letter.hashCode()) + "_" + Integer.toHexString(color) + ".png");
        if (!file.isFile()) {
            Bitmap bitmap = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setColor(color);
            canvas.drawCircle(SIZE / 2f, SIZE / 2f, SIZE / 2f, paint);
            paint.setColor(Color.WHITE);
            paint.setTextSize(SIZE / 2f);
            paint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fm = paint.getFontMetrics();
            canvas.drawText(letter, SIZE / 2f, SIZE / 2f - (fm.ascent + fm.descent) / 2, paint);
            try (FileOutputStream out = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                file.delete();
                return null;
            } finally {
                bitmap.recycle();
            }
        }
        return "file://" + file.getAbsolutePath();
    }
}
