/*
 * Checks the payment signing helpers. RsaSigner output must verify as SHA1withRSA against the
 * public half of the bundled private key, and Base64Codec must match the JDK codec for every
 * padding case.
 */
package com.alvanor.administrator.app;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.Signature;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.RSAPublicKeySpec;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PaySigningTest {

    @Test
    public void orderSignatureVerifiesWithTheMerchantKey() throws Exception {
        String key = RuntimeEnvironment.getApplication().getString(R.string.alipay_rsa_private);
        String order = "partner=\"2088000000000000\"&out_trade_no=\"D000001\"&subject=\"购物\"&total_fee=\"7.50\"";
        String sign = RsaSigner.sign(order, key);

        KeyFactory rsa = KeyFactory.getInstance("RSA");
        // The public key is rebuilt from the CRT private key's modulus and public exponent, so no
        // separate public key resource is needed.
        RSAPrivateCrtKey priv = (RSAPrivateCrtKey) rsa.generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(key)));
        Signature verify = Signature.getInstance("SHA1WithRSA");
        verify.initVerify(rsa.generatePublic(new RSAPublicKeySpec(priv.getModulus(), priv.getPublicExponent())));
        // Verification hashes the UTF-8 bytes, so the signer must sign the same encoding for the
        // order with a non-ASCII subject to verify.
        verify.update(order.getBytes(StandardCharsets.UTF_8));
        assertTrue(verify.verify(Base64.getDecoder().decode(sign)));

        // Given a string that is not a key, sign returns null instead of throwing.
        assertNull(RsaSigner.sign(order, "not a key"));
    }

    @Test
    public void base64CodecAgreesWithTheJdkForEveryPadding() {
        // In UTF-8 this string is ten bytes: two for each of the first two characters and three
        // for each ideograph. Prefixes of length 0 to 10 hit every remainder mod 3, so no padding,
        // one '=' and two '=' are all covered, and bytes above 0x7F are exercised.
        byte[] data = "\u00ff\u0080支付".getBytes(StandardCharsets.UTF_8);
        for (int length = 0; length <= data.length; length++) {
            byte[] part = java.util.Arrays.copyOf(data, length);
            String expected = Base64.getEncoder().encodeToString(part);
            assertEquals(expected, Base64Codec.encode(part));
            assertArrayEquals(part, Base64Codec.decode(expected));
        }
        // Three characters are not a whole four-character group, and decode answers null for them.
        assertNull(Base64Codec.decode("abc"));
    }
}
