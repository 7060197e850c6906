/*
 * Maps a response whose required song element carries a title, stream and file size. Optional
 * preview and play values stay 0 when absent.
 */
package com.syvitro.kfandroid.core.download;

import com.syvitro.kfandroid.core.utils.XmlResponse;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Element;
import org.simpleframework.xml.Root;

@Root(strict = false)
public class XmlMeta extends XmlResponse {
	@Element
	public XmlSong song;

	@Root(strict = false)
	public static class XmlSong {
		@Element
		public String title;
		@Element
		public String stream;
		/**
		 * Read from the hyphenated attribute name, which cannot be a Java field name.
		 */
		@Attribute(name = "preview-len", required = false)
		public int previewLen;
		@Attribute(required = false)
		public int preview;
		@Element(required = false)
		public int previewstartsec;
		@Element
		public int filesize;
		@Element(required = false)
		public int notifyplay;
	}
}
