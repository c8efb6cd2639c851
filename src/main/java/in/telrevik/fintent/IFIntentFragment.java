package in.telrevik.fintent;

import android.os.Bundle;

/**
 * <p>Fragment side of the framework, controllable by FIntent navigation.</p>
 *
 */
public interface IFIntentFragment extends FIntentControllable {

  /**
   * @return unique Fragment Name of this Fragment
   */
  String uniqueFragmentName();

  /**
   * <p>To Intercept or cancel backPress to this fragment</p>
   *
   * @return true if back press intercepted here
   */
  boolean onBackPressed();

  /**
   * <p> To get intent result from its child </p>
   *
   * @param requestCode request Code From Fragment
   * @param resultCode resultCode from fragment
   * @param extra additional extras from the fragment
   */
  void onFragmentResult(int requestCode, int resultCode, Bundle extra);
}
