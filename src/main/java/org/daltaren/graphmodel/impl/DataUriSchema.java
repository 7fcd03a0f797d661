package org.daltaren.graphmodel.impl;

import org.daltaren.graphmodel.api.MediaType;
import org.daltaren.graphmodel.api.Symbols;
import org.daltaren.graphmodel.common.Utils;

/**
 * Header of a data URI such as "data:image/png;base64,...": media type, charset and whether the
 * data is base64 encoded.
 */
public class DataUriSchema {

	private static final String DATA_PREFIX = Symbols.LITERAL_DATA.getValue() + Symbols.COLON.getValue();
	private static final String CHARSET_PARAMETER = "charset=";
	private static final String BASE64_PARAMETER = "base64";

	private MediaType m_mediaType;
	private String m_charset;
	private boolean m_binary = false;

	private DataUriSchema() {
	}

	/**
	 * Takes the URI with or without the "data:" prefix and the parentheses a statement's object
	 * has. An unknown media type gives null from getMediaType.
	 */
	public static DataUriSchema fromDataUriString(final String p_dataUri) {
		String header = Utils.cutParenthesis(p_dataUri.trim());
		if (header.startsWith(DATA_PREFIX)) {
			header = header.substring(DATA_PREFIX.length());
		}
		// Only the header before the first comma is parsed. For "data:,33" the header is empty,
		// which gives no media type, no charset and not binary.
		final int commaIndex = header.indexOf(Symbols.COMMA.getValue());
		if (commaIndex != -1) {
			header = header.substring(0, commaIndex);
		}
		final DataUriSchema schema = new DataUriSchema();
		// split always returns at least one element, even for an empty header, so parameters[0]
		// exists.
		final String[] parameters = header.split(";");
		for (final MediaType mediaType : MediaType.values()) {
			// The media type ignores case and surrounding spaces. "charset=" and "base64" are
			// matched case-sensitively.
			if (mediaType.getValue().equalsIgnoreCase(parameters[0].trim())) {
				schema.m_mediaType = mediaType;
			}
		}
		for (int i = 1; i < parameters.length; i++) {
			final String parameter = parameters[i].trim();
			if (parameter.startsWith(CHARSET_PARAMETER)) {
				// With a repeated charset, the last value wins.
				schema.m_charset = parameter.substring(CHARSET_PARAMETER.length());
			} else if (parameter.equals(BASE64_PARAMETER)) {
				schema.m_binary = true;
			}
		}
		return schema;
	}

	public MediaType getMediaType() {
		return m_mediaType;
	}

	public String getCharset() {
		return m_charset;
	}

	public boolean isBinary() {
		return m_binary;
	}
}
