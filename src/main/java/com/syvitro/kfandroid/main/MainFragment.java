/*
 * Main screen fragment whose behaviour comes entirely from AbstractMainFragment.
 */
package com.syvitro.kfandroid.main;

public final class MainFragment extends AbstractMainFragment {
}
