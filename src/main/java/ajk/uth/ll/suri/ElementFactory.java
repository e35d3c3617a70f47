package ajk.uth.ll.suri;

import codec.core.format.handlers.BodyHandler;
import codec.core.format.handlers.ElementHandler;
import codec.core.format.handlers.ExtendedElementHandler;
import codec.core.format.handlers.FooterHandler;
import codec.core.format.handlers.HandlerFactory;
import codec.core.format.handlers.HeaderHandler;
import codec.core.format.handlers.NestedHandler;

/*
 * Factory handing out elements, either as clones of a configured template or,
 * if no template is set, as new blank elements.
 */

public class ElementFactory implements HandlerFactory {
	/*
	 * The existence of a template means that the respective element will clone this
	 * one upon request. If no template exists, a blank element is created (and thus,
	 * naturally, the calling code has to take care of it).
	 */

	private HeaderTemplate headerTemplate;

	private BodyTemplate bodyTemplate;

	private FooterTemplate footerTemplate;

	private BaseElement baseTemplate;

	private ExtendedElement extendedTemplate;

	private NestedTemplate nestedTemplate;

	public HeaderHandler getHeaderTemplate() {
		if (headerTemplate != null) {
			return (HeaderTemplate) headerTemplate.clone();
		}

		return new HeaderTemplate();
	}

	public void setHeaderTemplate(HeaderTemplate hel) {
		headerTemplate = hel;
	}

	public BodyHandler getBodyTemplate() {
		if (bodyTemplate != null) {
			return (BodyTemplate) bodyTemplate.clone();
		}

		return new BodyTemplate();
	}

	public void setBodyTemplate(BodyTemplate bel) {
		bodyTemplate = bel;
	}

	public FooterHandler getFooterTemplate() {
		if (footerTemplate != null) {
			return (FooterTemplate) footerTemplate.clone();
		}

		return new FooterTemplate();
	}

	public void setFooterTemplate(FooterTemplate fel) {
		footerTemplate = fel;
	}

	public ElementHandler getBaseTemplate() {
		if (baseTemplate != null) {
			return (BaseElement) baseTemplate.clone();
		}

		return new BaseElement();
	}

	public void setBaseTemplate(BaseElement el) {
		baseTemplate = el;
	}

	public ExtendedElementHandler getExtendedTemplate() {
		if (extendedTemplate != null) {
			return (ExtendedElement) extendedTemplate.clone();
		}

		return new ExtendedElement();
	}

	public void setExtendedTemplate(ExtendedElement el) {
		extendedTemplate = el;
	}

	public NestedHandler getNestedTemplate() {
		if (nestedTemplate != null) {
			return (NestedTemplate) nestedTemplate.clone();
		}

		return new NestedTemplate();
	}

	public void setNestedTemplate(NestedTemplate el) {
		nestedTemplate = el;
	}

	public static ElementFactory getInstance() {
		return instance;
	}

	private static ElementFactory instance;

	static {
		instance = new ElementFactory();
	}
}
