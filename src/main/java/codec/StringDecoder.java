package codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/** Decodes a stored value: Base64 of its UTF-8 text, as {@link storage.PrefsStore} writes it. */
public class StringDecoder {

    public static String decode(String encoded) {
        return new String(Base64.decode(encoded, Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
