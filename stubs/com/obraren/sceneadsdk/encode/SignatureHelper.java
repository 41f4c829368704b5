/*
 * Stand-in for the ad SDK's signer (the SDK is not served and not rebuilt): an HMAC-SHA256
 * signature, in hex, under a key of this stand-in's own.
 */
package com.obraren.sceneadsdk.encode;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class SignatureHelper {
    private static final byte[] KEY = "scene-ad-sdk-stand-in".getBytes(StandardCharsets.UTF_8);
    private static final SignatureHelper instance = new SignatureHelper();

    public static SignatureHelper getInstance() {
        return instance;
    }

    public String sign(String data) throws GeneralSecurityException {
        if (data == null) {
            throw new IllegalArgumentException("nothing to sign");
        }
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(KEY, "HmacSHA256"));
        StringBuilder hex = new StringBuilder();
        for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) {
            hex.append(String.format("%02x", b));
        }
        return hex.toString();
    }
}
