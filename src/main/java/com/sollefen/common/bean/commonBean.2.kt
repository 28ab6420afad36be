package com.sollefen.common.bean

class commonBean
