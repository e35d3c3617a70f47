/*
 * Stand-in for the codec framework (codec.core), which is not part of this project.
 */
package codec.core.format.handlers;

/** Hands out the element handlers. */
public interface HandlerFactory {
	HeaderHandler getHeaderTemplate();

	BodyHandler getBodyTemplate();

	FooterHandler getFooterTemplate();

	ElementHandler getBaseTemplate();

	ExtendedElementHandler getExtendedTemplate();

	NestedHandler getNestedTemplate();
}
