/*
 * Runs fragment navigation inside one support-fragment container of a host activity, keeping each
 * started fragment on the back stack under its unique name. Starting a fragment replaces the
 * container contents and tags the back-stack entry with that name, so navigateTo can later pop
 * back to it. Back presses go first to the fragment on top and fall through to the activity only
 * when it declines, and the activity must implement IFIntentActivity for that fall-through cast.
 * Results are handed straight to the fragment recorded as the caller's target.
 */
package in.telrevik.fintent;

import android.os.Bundle;
import android.support.annotation.IdRes;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

/**
 * <p>Managed FIntent navigation on the support fragments of an {@link IFIntentActivity}.</p>
 */
public class FIntentManager implements FIntentController {

  private final FragmentActivity activity;
  private int containerId;

  public FIntentManager(FragmentActivity activity, @IdRes int containerId) {
    this.activity = activity;
    this.containerId = containerId;
  }

  public int getContainerId() {
    return containerId;
  }

  public void setContainerId(@IdRes int containerId) {
    this.containerId = containerId;
  }

  public int startFragment(FIntent fIntent) {
    return startFragmentForResult(fIntent, null, 0);
  }

  public int startFragmentForResult(FIntent fIntent, IFIntentFragment parent, int requestCode) {
    Fragment fragment = fIntent.fragment;
    // A null parent with request code 0 comes from startFragment and clears any earlier target.
    fragment.setTargetFragment((Fragment) parent, requestCode);
    // Throws ClassCastException unless the wrapped fragment implements IFIntentFragment; the same
    // name is both the tag and the back-stack entry name, which navigateTo relies on.
    String name = ((IFIntentFragment) fragment).uniqueFragmentName();
    // commit is asynchronous; the returned back-stack identifier is valid because addToBackStack
    // was called.
    return activity.getSupportFragmentManager().beginTransaction()
        .replace(containerId, fragment, name).addToBackStack(name).commit();
  }

  public boolean navigateTo(String uniqueFragmentName) {
    // Flag 0 pops entries above the named one and keeps it; an unknown name pops nothing, so the
    // tag check then fails unless that fragment is already on top.
    activity.getSupportFragmentManager().popBackStackImmediate(uniqueFragmentName, 0);
    Fragment top = activity.getSupportFragmentManager().findFragmentById(containerId);
    return top != null && uniqueFragmentName.equals(top.getTag());
  }

  public void onBackPressed() {
    Fragment top = activity.getSupportFragmentManager().findFragmentById(containerId);
    if (!(top instanceof IFIntentFragment) || !((IFIntentFragment) top).onBackPressed()) {
      ((IFIntentActivity) activity).callSuperBackPressed();
    }
  }

  public void finish() {
    activity.getSupportFragmentManager().popBackStack();
  }

  public void setResult(Fragment caller, int request, int result, Bundle extra) {
    // Delivery is immediate and does not pop the caller; finish must be called separately.
    Fragment parent = caller.getTargetFragment();
    if (parent instanceof IFIntentFragment) {
      ((IFIntentFragment) parent).onFragmentResult(request, result, extra);
    }
  }
}
