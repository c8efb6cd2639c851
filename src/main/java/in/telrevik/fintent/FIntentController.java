package in.telrevik.fintent;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;

/**
 * <p>This interface provides the managed FIntent navigation.</p>
 */
public interface FIntentController {

  /**
   * Codes for the result argument of setResult, which a parent then gets as resultCode in
   * onFragmentResult. Fields of a nested interface are implicitly public static final, so OK and
   * CANCELLED are compile-time constants and can be used as switch case labels. The two values
   * must stay distinct.
   */
  interface Result {
    /** Fragment result: operation succeeded. */
    int OK = 11;

    /**
     * Fragment result: operation canceled.
     */
    int CANCELLED = 12;
  }

  /**
   * <p>Gets the container view ID.</p>
   *
   * @return the container resource ID
   */
  @IdRes int getContainerId();

  /**
   * <p>Sets container node's view ID.</p>
   *
   * @param containerId new view ID holder
   */
  void setContainerId(@IdRes int containerId);

  /**
   * <p>Start a new {@link IFIntentFragment} and push the stack.</p>
   *
   * @param fIntent fragment navigation wrapper
   *
   * @return result of starting the fragment
   */
  int startFragment(FIntent fIntent);

  /**
   * <p>Start a fragment that returns a result to its parent.</p>
   * @param fIntent fragment navigation wrapper
   * @param parent (Parent Fragment)
   * @param requestCode Start of New FIntent request Code
   *
   * @return result of starting the fragment
   */
  int startFragmentForResult(FIntent fIntent, IFIntentFragment parent, int requestCode);

  /**
   * <p>Navigate to the given (already stacked) fragment.</p>
   *
   * @param uniqueFragmentName unique fragment name
   *
   * @return whether navigate was successful or not
   */
  boolean navigateTo(String uniqueFragmentName);

  /**
   * <p>Handle a back press on the current top fragment.</p>
   */
  void onBackPressed();

  /**
   * <p>Finish Current Fragment</p>
   */
  void finish();

  /**
   * <p>SetResult For Its parent Fragment (Before finish)</p>
   * @param caller Caller Fragment
   * @param request Request Code
   * @param result (FIntent Result_Code)
   * @param extra (Extra data for Result)
   */
  void setResult(Fragment caller, int request, int result, Bundle extra);
}
