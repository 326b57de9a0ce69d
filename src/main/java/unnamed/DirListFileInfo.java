/*
 * Immutable value that holds one entry of a directory listing: name, size, last-modified time and
 * the performer, genre, comment and extension strings. Gson's SerializedName annotations map each
 * field to its JSON key, for example lastModified to "last_modified". equals, hashCode and
 * toString all use the same seven fields, so entries with equal values compare equal and hash
 * alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import java.io.Serializable;

/**
 * File entry of a directory listing.
 *
 */
  public class DirListFileInfo implements Serializable {

    @SerializedName("name")
    public final String name;

    @SerializedName("size")
    public final long size;

    @SerializedName("last_modified")
    public final long lastModified;

    @SerializedName("performer")
    public final String performer;

    @SerializedName("genre")
    public final String genre;

    @SerializedName("comment")
    public final String comment;

    @SerializedName("ext")
    public final String ext;

    /**
     * Lets a subclass refuse to equal a plain entry. equals asks the other object too, which keeps
     * the comparison symmetric.
     */
    public boolean canEqual(final Object other) {
        return other instanceof DirListFileInfo;
    }

    public String getComment() {
        return comment;
    }

    public String getExt() {
        return ext;
    }

    public String getGenre() {
        return genre;
    }

    public long getLastModified() {
        return lastModified;
    }

    public String getPerformer() {
        return performer;
    }

    @Override
    public boolean equals(final Object o) {
        if (o == this) return true;
        if (!(o instanceof DirListFileInfo)) return false;
        final DirListFileInfo other = (DirListFileInfo)o;
        // A false result from the other object's canEqual means it does not accept this object as
        // an equal.
        if (!other.canEqual((Object)this)) return false;
        final Object this$name = this.getName();
        final Object other$name = other.getName();
        // Two null names count as equal, and a null name never equals a non-null one. The same
        // rule is applied to each string field below.
        if (this$name == null ? other$name != null : !this$name.equals(other$name)) return false;
        // The long fields are compared by value, with no null case.
        if (this.getSize() != other.getSize()) return false;
        if (this.getLastModified() != other.getLastModified()) return false;
        final Object this$performer = this.getPerformer();
        final Object other$performer = other.getPerformer();
        if (this$performer == null ? other$performer != null : !this$performer.equals(other$performer)) return false;
        final Object this$genre = this.getGenre();
        final Object other$genre = other.getGenre();
        if (this$genre == null ? other$genre != null : !this$genre.equals(other$genre)) return false;
        final Object this$comment = this.getComment();
        final Object other$comment = other.getComment();
        if (this$comment == null ? other$comment != null : !this$comment.equals(other$comment)) return false;
        final Object this$ext = this.getExt();
        final Object other$ext = other.getExt();
        if (this$ext == null ? other$ext != null : !this$ext.equals(other$ext)) return false;
        return true;
    }

    public long getSize() {
        return size;
    }

    public String getName() {
        return this.name;
    }

    @Override
    public int hashCode() {
        // Each field is folded in by multiplying the running result by 59 and adding the field's
        // hash. A null field adds 43, so with a null name the first step gives 1*59+43 = 102.
        final int PRIME = 59;
        int result = 1;
        final Object $name = this.getName();
        result = result * PRIME + ($name == null ? 43 : $name.hashCode());
        final long $size = this.getSize();
        // XORing the upper 32 bits into the lower 32 folds the long into an int. A size of 5
        // contributes 5.
        result = result * PRIME + (int)($size >>> 32 ^ $size);
        final long $lastModified = this.getLastModified();
        result = result * PRIME + (int)($lastModified >>> 32 ^ $lastModified);
        final Object $performer = this.getPerformer();
        result = result * PRIME + ($performer == null ? 43 : $performer.hashCode());
        final Object $genre = this.getGenre();
        result = result * PRIME + ($genre == null ? 43 : $genre.hashCode());
        final Object $comment = this.getComment();
        result = result * PRIME + ($comment == null ? 43 : $comment.hashCode());
        final Object $ext = this.getExt();
        result = result * PRIME + ($ext == null ? 43 : $ext.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // Null fields are printed as "null".
        return StringUtils.newBuilder("DirListFileInfo(name=").append(this.getName()).append(", size=").append(this.getSize()).append(", lastModified=").append(this.getLastModified()).append(", performer=").append(this.getPerformer()).append(", genre=").append(this.getGenre()).append(", comment=").append(this.getComment()).append(", ext=").append(this.getExt()).append(")").toString();
    }

    /**
     * Gson can also fill these final fields when it deserializes, without calling this
     * constructor.
     */
    public DirListFileInfo(final String name, final long size, final long lastModified, final String performer, final String genre, final String comment, final String ext) {

        this.name = name;
        this.size = size;
        this.lastModified = lastModified;
        this.performer = performer;
        this.genre = genre;
        this.comment = comment;
        this.ext = ext;
    }
}
