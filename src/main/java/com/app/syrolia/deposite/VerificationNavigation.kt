package com.app.syrolia.deposite

import androidx.navigation.NavController
import com.app.syrolia.R

/**
 * Opens identity verification (the authNavigation graph, from its start) from a deposit screen;
 * the graph has to be reachable from the current one.
 */
fun NavController.navigateToVerification() = navigate(R.id.authNavigation)
