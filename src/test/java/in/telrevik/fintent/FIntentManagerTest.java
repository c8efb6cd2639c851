/*
 * Drives FIntentManager on a real activity under Robolectric, using a container-backed host whose
 * back press delegates to the manager and a page fragment that can veto back presses and record
 * the results it receives. One test walks a three-page stack through vetoed back presses, named
 * navigation and falling through to activity finish. The other checks that a result set by a child
 * reaches the fragment it was started for.
 */
package in.telrevik.fintent;

import static org.junit.Assert.*;
import static org.robolectric.shadows.ShadowLooper.idleMainLooper;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FIntentManagerTest {

  static class Host extends FragmentActivity implements IFIntentActivity {
    final FIntentManager fIntent = new FIntentManager(this, android.R.id.content);
    public void onBackPressed() { fIntent.onBackPressed(); }
    public void callSuperBackPressed() { super.onBackPressed(); }
  }

  static class Page extends Fragment implements IFIntentFragment {
    final String name;
    boolean intercept;
    String result;
    Page(String name) { this.name = name; }
    public String uniqueFragmentName() { return name; }
    public boolean onBackPressed() { return intercept; }
    public void onFragmentResult(int requestCode, int resultCode, Bundle extra) {
      result = requestCode + " " + resultCode + " " + extra.getString("k");
    }
  }

  final Host host = Robolectric.buildActivity(Host.class).setup().get();

  Fragment top() {
    // Commits and non-immediate pops are queued on the main looper, so they must run before the
    // container is inspected.
    idleMainLooper();
    return host.getSupportFragmentManager().findFragmentById(android.R.id.content);
  }

  @Test public void stackNavigation() {
    Page c = new Page("c");
    host.fIntent.startFragment(new FIntent(new Page("a")));
    host.fIntent.startFragment(new FIntent(new Page("b")));
    host.fIntent.startFragment(new FIntent(c));
    assertSame(c, top());
    c.intercept = true;
    // c vetoes, so the stack stays a, b, c.
    host.onBackPressed();
    assertSame(c, top());
    assertFalse(host.fIntent.navigateTo("x"));
    // Pops c and b, leaving a on top.
    assertTrue(host.fIntent.navigateTo("a"));
    // a does not veto, so the activity's default handling pops a's back-stack entry and empties
    // the container.
    host.onBackPressed();
    assertNull(top());
    // With the back stack empty, the default handling finishes the activity.
    host.onBackPressed();
    assertTrue(host.isFinishing());
  }

  @Test public void resultReachesParent() {
    Page parent = new Page("a"), child = new Page("b");
    Bundle extra = new Bundle();
    extra.putString("k", "v");
    host.fIntent.startFragment(new FIntent(parent));
    host.fIntent.startFragmentForResult(new FIntent(child), parent, 7);
    // Request code 7 comes from the target set in startFragmentForResult, so the parent records
    // "7", the result code and "v".
    host.fIntent.setResult(child, child.getTargetRequestCode(), FIntentController.Result.OK, extra);
    host.fIntent.finish();
    assertSame(parent, top());
    assertEquals("7 11 v", parent.result);
  }
}
