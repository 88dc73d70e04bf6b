package app.parsing;

import java.util.ArrayList;

/** A JSON array. */
public class ParsedList extends ArrayList<Object> {
}
