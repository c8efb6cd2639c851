package in.telrevik.fintent;

/**
 * <p>Activity side of the framework, controllable by FIntent navigation.</p>
 *
 */
public interface IFIntentActivity extends FIntentControllable {

  /**
   * <p>This is to force the BaseActivity to call super.onBackPressed().</p>
   */
  void callSuperBackPressed();
}
