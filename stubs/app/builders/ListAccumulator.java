// Stand-in for the reporting SDK's list builder (app.builders.ListAccumulator): collects strings.
package app.builders;

import java.util.ArrayList;
import java.util.List;

public class ListAccumulator {
    public final List<String> items = new ArrayList<>();

    public boolean add(String item) {
        return items.add(item);
    }

    public List<String> build() {
        return new ArrayList<>(items);
    }
}
