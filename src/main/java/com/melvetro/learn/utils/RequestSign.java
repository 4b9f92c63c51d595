/*
 * Builds the per-request signing values in create, which is the only place the final fields are
 * set.
 */
package com.melvetro.learn.utils;

import com.melvetro.learn.app.Constants;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.UUID;

/**
 * The timeStamp, nonce and signature every request carries. signature = lowercase hex SHA-1 of
 * SIGN_KEY, timeStamp and nonce sorted and joined.
 */
public final class RequestSign {
    public final String timeStamp;
    public final String nonce;
    public final String signature;

    private RequestSign(String timeStamp, String nonce, String signature) {
        this.timeStamp = timeStamp;
        this.nonce = nonce;
        this.signature = signature;
    }

    public static RequestSign create() {
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // The nonce is the first 8 hex characters of a random UUID.
        String nonce = UUID.randomUUID().toString().replace("-", "").substring(0, 8);
        String[] parts = {Constants.SIGN_KEY, timeStamp, nonce};
        // Sorting by string order fixes the join order whatever the values are, so the other side
        // can rebuild the same string.
        Arrays.sort(parts);
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1")
                    .digest((parts[0] + parts[1] + parts[2]).getBytes(Charset.forName("UTF-8")));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff avoids a negative, sign-extended value, and %02x pads each byte to two
                // characters, giving 40 in all.
                hex.append(String.format("%02x", b & 0xff));
            }
            return new RequestSign(timeStamp, nonce, hex.toString());
        } catch (NoSuchAlgorithmException e) {
            // SHA-1 is required on every Java platform, so this is not expected to happen.
            throw new IllegalStateException(e);
        }
    }
}
