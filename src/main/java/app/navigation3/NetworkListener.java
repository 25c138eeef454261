/*
 * Callback that receives the Network chosen by the user.
 */
package app.navigation3;

import com.app.syrolia.deposite.Network;

public interface NetworkListener {
    void onNetworkSelected(Network network);
}
