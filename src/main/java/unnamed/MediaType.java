/*
 * Kinds of media a VideoItem can be tagged with when loaded.
 */
package unnamed;

public enum MediaType
{
    VIDEO, PHOTO, AUDIO
}
