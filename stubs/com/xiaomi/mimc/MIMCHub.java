// Stand-in for Xiaomi MIMC chat's service (the SDK and its servers can't be had): hands messages
// between the accounts logged in on this process, and keeps those for an account that is away until
// it logs in. Another hub (e.g. one that relays through the stand-in server) can be set in its place.
package com.xiaomi.mimc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import c.m.e.a;
import c.m.e.d_2;

public class MIMCHub {

    private static MIMCHub current = new MIMCHub();

    private final Map<String, MIMCUser> online = new HashMap<>();
    private final Map<String, List<d_2>> pending = new HashMap<>();
    private long sequence;

    public static synchronized MIMCHub get() {
        return current;
    }

    public static synchronized void set(MIMCHub hub) {
        current = hub;
    }

    /** Takes the user online and returns its token. */
    public synchronized String login(MIMCUser user) {
        online.put(user.getAppAccount(), user);
        return UUID.randomUUID().toString();
    }

    public synchronized void logout(MIMCUser user) {
        if (online.get(user.getAppAccount()) == user) {
            online.remove(user.getAppAccount());
        }
    }

    /** Hands the message to its receiver, or keeps it until the receiver logs in. */
    public a send(String fromAccount, String toAccount, byte[] payload, String bizType) {
        d_2 message;
        MIMCUser receiver;
        synchronized (this) {
            message = new d_2(UUID.randomUUID().toString(), ++sequence, fromAccount, toAccount, payload, bizType,
                    System.currentTimeMillis());
            receiver = online.get(toAccount);
            if (receiver == null) {
                List<d_2> kept = pending.get(toAccount);
                if (kept == null) {
                    kept = new ArrayList<>();
                    pending.put(toAccount, kept);
                }
                kept.add(message);
            }
        }
        if (receiver != null) {
            receiver.receive(message);
        }
        return new a(message.getPacketId(), message.getSequence(), message.getTimestamp());
    }

    /** Hands the user the messages kept while it was away. */
    public void deliverPending(MIMCUser user) {
        List<d_2> kept;
        synchronized (this) {
            kept = pending.remove(user.getAppAccount());
        }
        if (kept != null) {
            for (d_2 message : kept) {
                user.receive(message);
            }
        }
    }
}
