package in.telrevik.fintent;

/**
 * <p>This interface is just a tag interface to identify the framework appropriately.</p>
 *
 */
public interface FIntentControllable {
}
