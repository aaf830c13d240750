// Stand-in for com.google.android.gms:play-services-nearby (Nearby Messages), which no registry serves.
package com.google.android.gms.nearby.messages;

import java.util.Arrays;

/** A message payload. Two messages with the same content are the same message. */
public class Message {
    private final byte[] content;

    public Message(byte[] content) {
        if (content == null) {
            throw new NullPointerException("content");
        }
        this.content = content.clone();
    }

    public byte[] getContent() {
        return content.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Message message && Arrays.equals(content, message.content);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(content);
    }

    @Override
    public String toString() {
        return "Message{" + content.length + " bytes}";
    }
}
