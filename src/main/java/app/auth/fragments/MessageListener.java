/*
 * Single callback that receives one string through onMessage.
 */
package app.auth.fragments;

public interface MessageListener {
    void onMessage(String str);
}
