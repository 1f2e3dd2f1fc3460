// Small stand-in for Novate (com.tamic.novate:novate, not served by any registry), written from
// the app's calls: turns an okhttp3.Cookie into a hex string (Java serialization of its fields)
// and back.
package com.tamic.novate.cookie;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import okhttp3.Cookie;

public class SerializableCookie {

    public SerializableCookie() {
    }

    /** Returns the hex form of the cookie, or null if it cannot be written. */
    public String encode(Cookie cookie) {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeUTF(cookie.name());
            out.writeUTF(cookie.value());
            out.writeLong(cookie.persistent() ? cookie.expiresAt() : -1L);
            out.writeUTF(cookie.domain());
            out.writeUTF(cookie.path());
            out.writeBoolean(cookie.secure());
            out.writeBoolean(cookie.httpOnly());
            out.writeBoolean(cookie.hostOnly());
        } catch (IOException e) {
            return null;
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : bytes.toByteArray()) {
            sb.append(Character.forDigit((b >> 4) & 0xf, 16)).append(Character.forDigit(b & 0xf, 16));
        }
        return sb.toString();
    }

    /** Rebuilds a cookie from {@link #encode}'s output, or returns null if it is malformed. */
    public Cookie decode(String encoded) {
        if (encoded == null || encoded.length() % 2 != 0) return null;
        byte[] data = new byte[encoded.length() / 2];
        for (int i = 0; i < data.length; i++) {
            int hi = Character.digit(encoded.charAt(2 * i), 16);
            int lo = Character.digit(encoded.charAt(2 * i + 1), 16);
            if (hi < 0 || lo < 0) return null;
            data[i] = (byte) ((hi << 4) | lo);
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            Cookie.Builder builder = new Cookie.Builder()
                    .name(in.readUTF())
                    .value(in.readUTF());
            long expiresAt = in.readLong();
            if (expiresAt != -1L) builder.expiresAt(expiresAt);
            String domain = in.readUTF();
            builder.path(in.readUTF());
            if (in.readBoolean()) builder.secure();
            if (in.readBoolean()) builder.httpOnly();
            if (in.readBoolean()) builder.hostOnlyDomain(domain);
            else builder.domain(domain);
            return builder.build();
        } catch (IOException | RuntimeException e) {
            return null;
        }
    }
}
