// Stand-in for PickerView's item interface (Android-PickerView's wheelview, not served on Maven
// Central), under the shrunk name c.d.b.a that the beans implement: the text a picker shows for
// an item. Pickers show other items by toString().
package c.d.b;

public interface a {
    String getPickerViewText();
}
