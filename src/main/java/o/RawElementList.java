/*
 * Extends List with access to elements in raw form, ByteString appends, a read-only view and the
 * raw element list.
 */
package o;

import com.google.protobuf.ByteString;

import java.util.List;

public abstract interface RawElementList
  extends List
{
  public abstract Object getRawElement(int index);
  
  public abstract void addRaw(ByteString bytes);
  
  public abstract RawElementList readOnlyView();
  
  public abstract List<?> rawElements();
}
