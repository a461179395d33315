/*
 * Bundles a content source, a GestureListener and a ContentResolver with a list of items, keeping
 * the references it was given for later use by code that reads them together.
 */
package app.resolver;

import android.content.ContentResolver;

import app.gesture.GestureListener;

import java.util.ArrayList;
import java.util.List;

public final class ResolverHolder
{
	public final ContentSource    source;
	public final GestureListener  loader;
	public final ContentResolver  resolver;

	/**
	 * Declared as a raw List, but the constructor only accepts an ArrayList, which is stored as
	 * given.
	 */
	public final List             items;

	public ResolverHolder (ArrayList items, ContentSource source, GestureListener loader, ContentResolver resolver)
	{
		this.source   = source;
		this.loader   = loader;
		this.resolver = resolver;

		this.items = items;
	}
}
