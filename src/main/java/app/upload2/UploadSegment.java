/*
 * Empty marker interface with no methods; implementers take on no behaviour from it.
 */
package app.upload2;

public interface UploadSegment {

}
