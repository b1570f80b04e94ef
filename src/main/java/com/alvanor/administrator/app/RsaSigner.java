/*
 * Signs a string with RSA and returns the signature as Base64, using the UTF-8 bytes of the
 * content and a Base64 PKCS#8 private key.
 */
package com.alvanor.administrator.app;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class RsaSigner {
    
    /**
     * RSA signature process
     * 
     * @param content       content to be signed
     * @param privateKey    Base64-encoded PKCS#8 private key
     * @return signature; otherwise, null.
     */
    public static String sign(String content, String privateKey) {
        String charset = "UTF-8";
        try {
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(
                Base64Codec.decode(privateKey));
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);

            // SHA1WithRSA hashes the content with SHA-1 and signs it with PKCS#1 v1.5 padding; the
            // verifying side must use the same algorithm.
            Signature signature = Signature.getInstance("SHA1WithRSA");
            signature.initSign(priKey);
            signature.update(content.getBytes(charset));
            byte[] signed = signature.sign();
            return Base64Codec.encode(signed);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
