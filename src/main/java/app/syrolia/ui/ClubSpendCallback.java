/*
 * Single-method callback that receives one ClubSpend value.
 */
package app.syrolia.ui;

import com.app.syrolia.club.ClubSpend;

public interface ClubSpendCallback {
  void onClubSpendSelected(ClubSpend clubSpend);
}
