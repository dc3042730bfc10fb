/*
 * Holds one shared ProtocolCodec built with kind 0, whose toString therefore uses Object's default
 * form.
 */
package app.net;

public abstract class ProtocolConstants
{
	public static final ProtocolCodec INSTANCE = new ProtocolCodec(0);
}
