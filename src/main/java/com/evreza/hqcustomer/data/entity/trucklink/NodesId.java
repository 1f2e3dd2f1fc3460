package com.evreza.hqcustomer.data.entity.trucklink;

/**
 * A chosen node of the car tree. The alarm statistics screen keeps a list of them; nothing reads a
 * member of it.
 */
public class NodesId {
}
