package in.telrevik.fintent;

import android.support.v4.app.Fragment;

/**
 * <p>Fragment navigation wrapper: the new {@link IFIntentFragment} to start.</p>
 */
public class FIntent {

  final Fragment fragment;

  public FIntent(Fragment fragment) {
    this.fragment = fragment;
  }
}
