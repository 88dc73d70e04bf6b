package com.bumptech.glide;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import v9.JsonWriteException;

import java.math.BigInteger;
import java.util.List;

import org.junit.Test;

import app.errors.UnsupportedItagException;
import app.parsing.ParsedList;
import app.parsing.ParsedNode;

public class JsonHelpersTest {

    private static final String JSON = "{\"a\":{\"b\":{\"n\":3,\"s\":\"x\\\"\\u00e9\\n\"}},"
            + "\"list\":[{\"id\":1},2,{\"id\":3}],\"big\":[12345678901,123456789012345678901,-1.5e2,true,null]}";

    @Test
    public void readsWalksAndWritesJson() throws Exception {
        ParsedNode root = f_2.parseJsonObject(JSON);
        assertEquals(3, f_2.getByPath("a.b.n", root));
        assertEquals("x\"\u00e9\n", f_2.getTyped(root, "a.b.s", String.class));
        assertEquals(List.of(12345678901L, new BigInteger("123456789012345678901"), -150.0, true),
                ((ParsedList) root.get("big")).subList(0, 4));
        assertEquals(2, f_2.filterAndMap(root.getList("list")).size());
        assertEquals(3, f_2.parseJsonPath(JSON, " $.list[2] ").get("id"));
        assertEquals(JSON.replace("\\n", "\\u000a").replace("\\u00e9", "\u00e9").replace("-1.5e2", "-150.0"),
                f_2.toJsonString(root));
    }

    @Test
    public void badPathsAndTypesFail() {
        ParsedNode root = f_2.parseJsonObject(JSON);
        assertEquals("Unable to get a.x.n", assertThrows(UnsupportedItagException.class,
                () -> f_2.getByPath("a.x.n", root)).getMessage());
        assertEquals("Wrong data type at path a.b.n", assertThrows(UnsupportedItagException.class,
                () -> f_2.getTyped(root, "a.b.n", String.class)).getMessage());
        assertThrows(IllegalArgumentException.class, () -> f_2.parseJsonPath(JSON, "list[9]"));
        assertThrows(v9.JsonParseException.class, () -> f_2.parseJsonPath(JSON, "a.b.n"));
        assertThrows(JsonWriteException.class, () -> f_2.toJsonString(List.of(new Object())));
    }

    @Test
    public void rejectsMalformedJson() {
        String[][] cases = {
                {"{\"a\":1} {", "Expected end of input, got 7 on line 1, char 9"},
                {"[1]", "JSON did not contain the correct type, expected ParsedNode. on line 1, char 4"},
                {"{\"a\":1,}", "Expected a key, got 9 on line 1, char 8"},
                {"{\"a\"\n 1}", "Expected ':', got 5 on line 2, char 2"},
                {"{\"a\":tru}", "Unexpected token 'tru' on line 1, char 6"},
                {"{\"a\":\"x", "Unterminated string on line 1, char 8"},
                {"", "Unexpected token 0 on line 1, char 1"}};
        for (String[] c : cases) {
            UnsupportedItagException e = assertThrows(UnsupportedItagException.class, () -> f_2.parseJsonObject(c[0]));
            assertEquals(c[0], c[1], e.getCause().getMessage());
        }
    }
}
