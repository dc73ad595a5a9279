/*
 * Checks that a PageRequest survives a Jackson round trip with its index, offset, size and UUID
 * paging token intact, and that a token naming an unexpected class is rejected. PageResult's
 * complete and partial factories are checked for the paging token, completeness flag and element
 * counts they set.
 */
package com.soldenia.domino.shared.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.exc.InvalidTypeIdException;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.UUID;

import static org.junit.jupiter.api.Assertions.*;

class PagingTest {

    @Test
    void pageRequestRoundTripsThroughJsonWithTypedToken() throws Exception {
        UUID token = UUID.randomUUID();
        ObjectMapper mapper = new ObjectMapper();
        PageRequest read = mapper.readValue(mapper.writeValueAsString(new PageRequest(2, 40, token).setSize(20)),
                PageRequest.class);
        assertEquals(List.of(2, 40, 20), List.of(read.getIndex(), read.getOffset(), read.getSize()));
        assertEquals(token, read.getPagingToken());
        // The token is read here as a JSON array of class name and value; naming StringBuilder is
        // expected to fail with InvalidTypeIdException rather than build that object.
        assertThrows(InvalidTypeIdException.class, () -> mapper.readValue(
                "{\"index\":0,\"offset\":0,\"pagingToken\":[\"java.lang.StringBuilder\",\"x\"]}", PageRequest.class));
    }

    @Test
    void pageResultsAreCompleteOrPartial() {
        PageResult<String> complete = PageResult.complete(List.of("a")).totalElements(1);
        assertTrue(complete.isComplete());
        assertNull(complete.getPagingToken());
        assertEquals(1, complete.getTotalElements());
        // remainingElements was never set on this result, and the test expects -1 for it.
        assertEquals(-1, complete.getRemainingElements());

        PageResult<String> partial = PageResult.partial(List.of("a"), "next").remainingElements(5);
        assertFalse(partial.isComplete());
        assertEquals("next", partial.getPagingToken());
        assertEquals(5, partial.getRemainingElements());
        assertEquals(List.of("a"), partial.getContent());
    }
}
